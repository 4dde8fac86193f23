package com.taltevo.tool;

/**
 * Base of a step sequence: a subclass lists its steps in {@link #keyRun()}.
 */
public abstract class BlutoMixer {

    /**
     * The flag bodies below do nothing by default, so a step that a subclass does not override has
     * no effect.
     */
    public abstract void keyRun();

    public void setFirstFlag() {
    }

    public void setSecondFlag() {
    }

    public void setThirdFlag() {
    }

    public void setFourthFlag() {
    }

    public void setFifthFlag() {
    }

    public void setSixthFlag() {
    }

    public void setSeventhFlag() {
    }

    public void commitFlags() {
    }
}
