package keys

/** The music player's track key (DetailSectionsLambda kind 3 builds kind 14): ItemKeyLambdas, a track by its hash. */
typealias KeyLambda = ItemKeyLambdas
