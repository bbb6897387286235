// Stand-in for okio's Path under the name app.di.LazyDefaultProvider uses
// (filesystem.BooleanFlowContinuation3): the same wrapped path as zh.i0_2.
package filesystem;

import okio.Path;

import zh.i0_2;

public final class BooleanFlowContinuation3 extends i0_2 {
    public BooleanFlowContinuation3(Path path) {
        super(path);
    }

    public final BooleanFlowContinuation3 resolve(String child) {
        return new BooleanFlowContinuation3(path.resolve(child));
    }
}
