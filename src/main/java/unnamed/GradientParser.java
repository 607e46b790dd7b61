/*
 * Reads keyed fields from reader until reader.h() returns false, then passes everything it
 * collected to the y40 constructor in a fixed order. The outer switch picks a case from
 * reader.a(NAMES). Cases 1 and 11 each run their own inner loop, keyed by POINTS_NAMES or
 * NAME_VALUE_NAMES. Any unmatched index falls to default, which calls reader.s() and reader.t().
 * Fields that never appear keep their initial values: null for the objects, 0f for miterLimit,
 * false for hidden and an empty colors list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GradientParser {

    public static m70.a NAMES = m70.a.a("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");

    public static final m70.a POINTS_NAMES = m70.a.a("p", "k");
    public static final m70.a NAME_VALUE_NAMES = m70.a.a("n", "v");

    public static y40 parse(m70 reader, q10 composition) throws IOException {
        String name = null;
        z40 gradientType = null;
        h40 color = null;
        i40 opacity = null;
        k40 start = null;
        k40 end = null;
        g40 width = null;
        j50.b capType = null;
        j50.c joinType = null;
        float miterLimit = 0f;
        g40 gradientOpacity = null;
        List<g40> colors = new ArrayList<>();

        boolean hidden = false;
        while (reader.h()) {
            switch (reader.a(NAMES)) {
                case 0:
                    name = reader.o();
                    break;

                case 1: {
                    // Starts at -1, so c60.a receives -1 when the inner case 1 runs before case 0
                    // has set a count.
                    int numPoints = -1;
                    reader.b();
                    while (reader.h()) {
                        switch (reader.a(POINTS_NAMES)) {
                            case 0:
                                numPoints = reader.k();
                                break;

                            case 1:
                                color = c60.a(reader, composition, numPoints);
                                break;
                            default:
                                reader.s();
                                reader.t();
                        }
                    }
                    reader.e();
                    break;
                }
                case 2:
                    opacity = c60.d(reader, composition);
                    break;

                case 3:
                    // Only the value 1 yields LINEAR; any other number, including 0, yields
                    // RADIAL.
                    gradientType = reader.k() == 1 ? z40.LINEAR : z40.RADIAL;
                    break;

                case 4:
                    start = c60.e(reader, composition);
                    break;

                case 5:
                    end = c60.e(reader, composition);
                    break;

                case 6:
                    width = c60.c(reader, composition);
                    break;

                case 7:
                    // Subtracts one because values() is zero-based: a read value of 1 selects the
                    // first constant and 2 the second. A value of 0, or one above the number of
                    // constants, throws ArrayIndexOutOfBoundsException.
                    capType = j50.b.values()[reader.k() - 1];
                    break;

                case 8:
                    // Uses the same one-based mapping as capType, applied to the constants of
                    // j50.c.
                    joinType = j50.c.values()[reader.k() - 1];
                    break;

                case 9:
                    miterLimit = (float) reader.j();
                    break;

                case 10:
                    hidden = reader.i();
                    break;

                case 11:
                    reader.a();
                    while (reader.h()) {
                        reader.b();
                        String inOrOut = null;
                        g40 param = null;
                        while (reader.h()) {
                            switch (reader.a(NAME_VALUE_NAMES)) {
                                case 0:
                                    inOrOut = reader.o();
                                    break;
                                case 1:
                                    param = c60.c(reader, composition);
                                    break;
                                default:
                                    reader.s();
                                    reader.t();
                            }
                        }
                        reader.e();
                        // An entry named "o" overwrites gradientOpacity, so when there are several
                        // only the last one counts. Entries named "d" or "g" are appended to
                        // colors in read order, and entries with any other name are dropped.
                        if (inOrOut.equals("o")) {
                            gradientOpacity = param;
                        } else if (inOrOut.equals("d") || inOrOut.equals("g")) {
                            composition.a(true);
                            colors.add(param);
                        }
                    }
                    reader.c();
                    // A single entry is duplicated so that colors holds two items: [w] becomes [w,
                    // w]. An empty list stays empty, and longer lists are left unchanged.
                    if (colors.size() == 1) {
                        colors.add(colors.get(0));
                    }
                    break;

                default:
                    reader.s();
                    reader.t();
            }
        }

        return new y40(name, gradientType,
                color, opacity, start, end, width, capType, joinType, miterLimit, colors, gradientOpacity, hidden);
    }
}
