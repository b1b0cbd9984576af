/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a splitting iterator): the pieces of a sequence between the splitter's separators. */
package v4;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ot1 implements Iterator<CharSequence> {
    private final n0_2 splitter;
    private final CharSequence sequence;
    private int start = 0;

    public ot1(Object strategy, n0_2 splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return start <= sequence.length();
    }

    @Override
    public CharSequence next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = start;
        while (end < sequence.length() && sequence.charAt(end) != splitter.separator) {
            end++;
        }
        CharSequence piece = sequence.subSequence(start, end);
        start = end + 1;
        return piece;
    }
}
