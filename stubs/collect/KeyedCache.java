// Stand-in for the map SDK's keyed log cache: the type of the caches an upload works from.
package collect;

public abstract class KeyedCache {
}
