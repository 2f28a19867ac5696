// Stand-in for Glide's ArrayPool: get borrows an array of at least a size, put gives it back.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
    Object get(int size, Class<?> arrayClass);

    void put(Object array);
}
