// Stand-in for Wire's ProtoReader: reads from a data source.
package com.squareup.wire;

import files.DataSource;

public class ProtoReader {
    public final DataSource source;

    public ProtoReader(DataSource source) {
        this.source = source;
    }
}
