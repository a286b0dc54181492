/*
 * A tag handler for Android's Html parsing that handles the custom tags ulist, olist, list, code,
 * center, and s or strike. An opening tag places a zero-length marker span at the current end of
 * the text. The matching closing tag finds the latest open marker of that type, removes it, and
 * applies the real style spans over the text written in between. listTypes records how the open
 * lists nest, and olistCounters holds the next item number for each open ordered list.
 */
package app.common;

import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;

import java.util.Stack;

import org.xml.sax.XMLReader;

import io.Logger3;

public final class HtmlListTagHandler implements Html.TagHandler {

    public final Stack<Integer> olistCounters = new Stack();
    public final Stack<String> listTypes = new Stack();

    /**
     * A shared bullet whose leading margin is subtracted from the bullet gap of nested unordered
     * items.
     */
    public static final BulletSpan bulletSpan = new BulletSpan(10);

    /**
     * Scans the marker-class spans from the last one backwards and takes the first that is still
     * flagged SPAN_MARK_MARK, which is the innermost open block. If that block holds no text, the
     * marker is removed and nothing is applied. Otherwise each replacement span covers the block,
     * and when a newline is appended first, the spans cover that newline too.
     */
    public static void applySpansToLastBlock(Editable output, Class marker, boolean appendNewline, Object... replacementSpans) {
        int output_length = output.length();
        Object[] obj = output.getSpans(0, output_length, marker);
        Object last_mark = null;

        int i = obj.length;

        // Find the most recent marker span that is still open
        while (i > 0) {
            i--;

            if (output.getSpanFlags(obj[i]) == Spannable.SPAN_MARK_MARK) {
                last_mark = obj[i];
                break;
            }
        }

        int last_mark_start_index = output.getSpanStart(last_mark);
        int this_mark_start_index = output.length();
        output.removeSpan(last_mark);

        if (last_mark_start_index != this_mark_start_index) {
            if (appendNewline) {
                output.append("\n");
                this_mark_start_index++;
            }

            Object[] marks = replacementSpans;

            for (int k = 0; k < marks.length; ++k) {
                Object mark = marks[k];
                output.setSpan(mark, last_mark_start_index, this_mark_start_index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * SPAN_MARK_MARK keeps the zero-length span at this position while later text is appended
     * after it, so the span's start records where the block begins.
     */
    public static void insertMarkerSpan(Editable output, Object markerSpan) {
        int len = output.length();
        output.setSpan(markerSpan, len, len, Spannable.SPAN_MARK_MARK);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            if (tag.equalsIgnoreCase("ulist") || tag.equalsIgnoreCase("list")) {

                Logger3.INSTANCE.logInfo("ulist or list hit");

            }

            if (tag.equalsIgnoreCase("ulist")) {
                // Opening an unordered list appends two line breaks and pushes no counter, unlike
                // olist.
                output.append("\n");
                output.append("\n");
                listTypes.push(tag);
            } else if (tag.equalsIgnoreCase("olist")) {
                olistCounters.push(1);
                listTypes.push(tag);
            } else {
                if (tag.equalsIgnoreCase("list")) {
                    // Each item starts on a fresh line unless the text is empty or already ends
                    // with a line break.
                    if ((output.length() > 0) && (output.charAt(output.length() - 1) != '\n')) {
                        output.append("\n");
                    }

                    // An item outside any list gets no marker and no number.
                    if (listTypes.isEmpty()) {
                        return;
                    } else {
                        final String pop = listTypes.peek();

                        if (pop.equalsIgnoreCase("olist")) {
                            // The marker is placed before the number text, so the margin applied
                            // on close also covers the prefix. For example, the third item prints
                            // "3. " and leaves 4 on the counter stack.
                            insertMarkerSpan(output, new OrderedListMarker(0));
                            output.append(olistCounters.peek().toString()).append(". ");
                            int counter = olistCounters.pop();
                            olistCounters.push(counter + 1);
                        } else if (pop.equalsIgnoreCase("ulist")) {
                            insertMarkerSpan(output, new UnorderedListMarker(0));
                        }
                    }
                } else if (tag.equalsIgnoreCase("code")) {
                    insertMarkerSpan(output, new ConstantsHolder(0));
                } else if (tag.equalsIgnoreCase("center")) {
                    insertMarkerSpan(output, new CenterMarker(0));
                } else if (tag.equalsIgnoreCase("s") || tag.equalsIgnoreCase("strike")) {
                    insertMarkerSpan(output, new StrikethroughMarker(0));
                }
            }
        } else if (!listTypes.isEmpty() && tag.equalsIgnoreCase("ulist")) {
            // Closing tags pop only while a list is open; a stray closing ulist or olist with an
            // empty stack does nothing.
            listTypes.pop();
        } else if (!listTypes.isEmpty() && tag.equalsIgnoreCase("olist")) {
            listTypes.pop();
            olistCounters.pop();
        } else if (tag.equalsIgnoreCase("list")) {
            if (listTypes.isEmpty() || !listTypes.peek().equalsIgnoreCase("ulist")) {
                if (listTypes.isEmpty() || !listTypes.peek().equalsIgnoreCase("olist")) {
                    return;
                }

                if ((output.length() > 0) && (output.charAt(output.length() - 1) != '\n')) {
                    output.append("\n");
                }

                // For any nesting depth of 2 or more, these terms come out to a 20-pixel margin:
                // depth 1 gives 0, depth 2 gives 20, and depth 3 gives 40 minus 20.
                int indentation = (listTypes.size() - 1) * 20;

                if (listTypes.size() > 2) {
                    indentation -= (listTypes.size() - 2) * 20;
                }

                applySpansToLastBlock(output, OrderedListMarker.class, false,
                        new LeadingMarginSpan.Standard(indentation));
            } else {

                if ((output.length() > 0) && (output.charAt(output.length() - 1) != '\n')) {
                    output.append("\n");
                }

                // A top-level item gets a bullet gap of 10 and no leading margin. Deeper items
                // lose bulletSpan's own margin from the gap, and lose another 20 for each level
                // beyond depth 2. Meanwhile their leading margin grows by 20 per level.
                int numberGap = 10;

                if (listTypes.size() > 1) {
                    numberGap -= bulletSpan.getLeadingMargin(true);

                    if (listTypes.size() > 2) {
                        numberGap -= (listTypes.size() - 2) * 20;
                    }
                }

                BulletSpan nestedSpan = new BulletSpan(numberGap);
                Object[] bulletSpans = new Object[]{new LeadingMarginSpan.Standard((listTypes.size() - 1) * 20), nestedSpan};
                applySpansToLastBlock(output, UnorderedListMarker.class, false, bulletSpans);
            }
        } else if (tag.equalsIgnoreCase("code")) {
            applySpansToLastBlock(output, ConstantsHolder.class, false,
                    new TypefaceSpan("monospace"));
        } else if (tag.equalsIgnoreCase("center")) {
            // Passes true for appendNewline so the alignment span ends with a line break and
            // covers a whole paragraph.
            applySpansToLastBlock(output, CenterMarker.class, true,
                    new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER));
        } else if (tag.equalsIgnoreCase("s") || tag.equalsIgnoreCase("strike")) {
            applySpansToLastBlock(output, StrikethroughMarker.class, false,
                    new StrikethroughSpan());
        }
    }
}
