// Stand-in for Glide's Options: the options of a load; this program sets none.
package com.bumptech.glide.load;

public class Options {
}
