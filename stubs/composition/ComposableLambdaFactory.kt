// Stand-in: rememberComposableLambda under the invented name composition.ComposableLambdaFactory
// (the same as j1.v_2.c).
package composition

object ComposableLambdaFactory {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: runtime.Composer): j1.p_2 = j1.v_2.c(key, block, composer)
}
