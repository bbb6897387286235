package app.config2;

/** Stand-in for the Coil request state type that app/jobs/BaseHandler.handle receives. */
public interface ScopeState {
}
