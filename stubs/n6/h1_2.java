// Stand-in for media3's DefaultShuffleOrder under its obfuscated name n6.h1_2: b is the play order of
// the queue's indices, a the Random that later orders are drawn from.
package n6;

import java.util.Random;

public final class h1_2 {
    public final Random a;
    public final int[] b;

    public h1_2(int[] order, Random random) {
        this.b = order;
        this.a = random;
    }

    /** The order of a queue of length items played in sequence. */
    public static h1_2 inSequence(int length, Random random) {
        int[] order = new int[length];
        for (int index = 0; index < length; index++) {
            order[index] = index;
        }
        return new h1_2(order, random);
    }
}
