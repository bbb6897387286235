/*
 * Selection callback: invoke passes the stored item's id to the onClick function and returns Unit,
 * whatever the kind.
 */
package app.person.detail;

import com.app.mlounge.data.remote.model.TmdbMultiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultSelectHandler implements Function0 {
    /**
     * Picks one of four branches, and all of them make the same call.
     */
    public final int kind;

    public final Function1 onClick;
    public final TmdbMultiResult item;

    public ResultSelectHandler(Function1 onClick, TmdbMultiResult item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The id may be null, and it reaches onClick without any check.
                Integer id = item.getId();
                onClick.invoke(id);
                return Unit.INSTANCE;
            case 1:
                Integer id2 = item.getId();
                onClick.invoke(id2);
                return Unit.INSTANCE;
            case 2:
                Integer id3 = item.getId();
                onClick.invoke(id3);
                return Unit.INSTANCE;
            default:
                Integer id4 = item.getId();
                onClick.invoke(id4);
                return Unit.INSTANCE;
        }
    }
}
