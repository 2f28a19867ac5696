// Stand-in for the text SegmentFinder (renamed): the segment boundaries around an offset, -1 when there is none.
package segments;

public interface TextSegmentFinder {
    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);

    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);
}
