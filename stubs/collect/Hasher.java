// Stand-in for the map SDK's payload hasher.
package collect;

public class Hasher {
}
