/*
 * Click callback for a result card: invoke reads the item's id and passes it to onClick, then
 * returns Unit. Both kind values take the same action.
 */
package app.person.detail;

import com.app.mlounge.data.remote.model.TmdbMultiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultClickHandler implements Function0 {
    /**
     * Only selects between branches that behave the same way.
     */
    public final int kind;

    public final Function1 onClick;
    public final TmdbMultiResult item;

    public ResultClickHandler(Function1 onClick, TmdbMultiResult item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The id is a nullable Integer and is passed to onClick as it is, null included.
                Integer id = item.getId();
                onClick.invoke(id);
                return Unit.INSTANCE;
            default:
                Integer id2 = item.getId();
                onClick.invoke(id2);
                return Unit.INSTANCE;
        }
    }
}
