// Stand-in for Wire's ProtoReader (obfuscated): reads from a data source.
package com.squareup.wire;

import files.DataSource;

public class y_2 {
    public final DataSource source;

    public y_2(DataSource source) {
        this.source = source;
    }
}
