package app.ui.detail

import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IndexedItemLambdaTest {
    @Test
    fun eachIndexShowsItsItemAndItsClickReachesTheItem() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val titles = listOf("Dune", "Alien")
        var opened: Any? = null
        // A composable lambda reaches the Java item lambdas as the composer's own lambda object.
        val content: @Composable (Any?) -> Unit = { title -> Button(onClick = { opened = title }) { Text(title as String) } }
        activity.setContent {
            LazyColumn {
                items(titles.size) { index -> IndexedItemLambda(0, content as j1.p_2, titles).invoke(this, index, currentComposer, 0) }
            }
        }
        val tree = compositionOf(activity)!!.root
        assertEquals("Root\n  LazyColumn\n    Button [click]\n      Text \"Dune\"\n    Button [click]\n      Text \"Alien\"\n", tree.print())
        tree.children[0].children[1].click()
        assertEquals("Alien", opened)
    }
}
