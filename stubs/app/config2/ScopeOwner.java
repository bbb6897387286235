package app.config2;

/** Stand-in for the Coil request owner type that app/jobs/BaseHandler.handle receives. */
public interface ScopeOwner {
}
