package collect;

/**
 * Marker interface; it declares no members.
 */
public interface Tagged {}
