package com.taltevo.android.router;

/**
 * A module's route table: map() registers each of its routes with {@link Router#register}.
 */
public abstract class BaseRouterMapping {

    /**
     * Routes register into Router's one static table; a path that normalizes to an existing one
     * replaces it.
     */
    public abstract void map();
}
