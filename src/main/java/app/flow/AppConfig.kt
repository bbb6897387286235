package app.flow

/** The app-wide settings the DI hands the home view model (graph index 47); nothing reads a member of it. */
class AppConfig
