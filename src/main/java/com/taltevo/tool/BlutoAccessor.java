package com.taltevo.tool;

/**
 * Stands in for the key derivation of the original tool library, which is not part of this tree and is not
 * reproduced: the key it gives is empty.
 */
public class BlutoAccessor {

    /**
     * The mixer is not read, and each call returns a new array.
     */
    public byte[] get(BlutoMixer mixer) {
        return new byte[0];
    }
}
