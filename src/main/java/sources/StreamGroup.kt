package sources

/** StepLambda kind 5's name for a group of sources. */
typealias StreamGroup = SourceGroup
