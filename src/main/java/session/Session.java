package session;

/**
 * A session SessionFactory builds.
 */
public interface Session {
}
