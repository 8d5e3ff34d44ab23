// Stand-in for Compose's selectable info (internal, obfuscated): the raw start and end handle offsets.
package com.google.protobuf;

public final class q_2 {
    public final int b;
    public final int c;

    public q_2(int b, int c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return "SelectableInfo(rawStartHandleOffset=" + b + ", rawEndHandleOffset=" + c + ")";
    }
}
