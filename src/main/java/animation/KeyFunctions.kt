package animation

/** DetailSectionsLambda's episode key (kind 8): SwitchFunction, whose kinds other than 26 key an anime episode ("ep_" and its id). */
typealias z1_2 = SwitchFunction
