// Stand-in for Firestore's user-data parse accumulator (not served): the source of the data, 1 Set,
// 2 MergeSet, 3 Update, 4 Argument, 5 ArrayArgument.
package app.lambda;

public final class ParseAccumulator {
    public final int dataSource;

    public ParseAccumulator(int dataSource) {
        this.dataSource = dataSource;
    }
}
