/*
 * Parses one fixed HTML page once per test instance and checks the selection, text, attribute and
 * regex helpers against it, including what each gives when nothing matches.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.github.ralmelia.parser.ConsoleUtils;
import com.github.ralmelia.parser.NumberUtils;
import com.github.ralmelia.parser.ParserUtils;
import com.github.ralmelia.parser.SelectUtils;
import com.github.ralmelia.spider.merge.AttrUtils;
import com.github.ralmelia.spider.merge.Document;
import com.github.ralmelia.spider.merge.Element;
import com.github.ralmelia.spider.merge.Elements;
import com.github.ralmelia.spider.merge.ElementsAttr;
import com.github.ralmelia.spider.merge.IteratorUtils;

import java.util.Iterator;

import org.junit.Test;

public class PageTest {

    /**
     * The page has two div.item blocks, the first with a title-only link and an href-only link,
     * plus a script holding a percent-encoded url.
     */
    private final Document page = DocumentUtils.parse("<div class=item><a title=' One '>One</a> <a href=/v/1>go</a> "
            + "<span class=note>HD</span></div><div class=item><a href=/v/2 title=Two>Two</a> <span class=note>SD</span></div>"
            + "<script>var url = \"http%3A%2F%2Fa\";</script>");

    @Test
    public void selectsInDocumentOrderAndReadsText() {
        Elements items = SelectUtils.select(page, "div.item");
        Iterator<Element> iterator = IteratorUtils.iterator(items);
        // Text joins the child texts with single spaces: "One", "go" and "HD" become "One go HD".
        assertEquals("One go HD", ContentUtils.text(iterator.next()));
        assertEquals("Two SD", ContentUtils.text(iterator.next()));
        assertFalse(iterator.hasNext());
        // Selecting within both items finds both notes in document order, and text joins them as
        // "HD SD".
        assertEquals("HD SD", ParserUtils.text(NumberUtils.select(items, "span.note")));
        // html of several elements joins each inner HTML with a newline, unlike text's single
        // space.
        assertEquals("HD\nSD", AttrUtils.html(SelectUtils.select(page, "span.note")));
    }

    @Test
    public void readsAttributes() {
        Element first = DocumentUtils.get(SelectUtils.select(page, "div.item"), 0);
        // The first link has no href, so the result "/v/1" shows that attr returns the first
        // element that has the attribute.
        assertEquals("/v/1", ElementsAttr.attr(SelectUtils.select(first, "a"), "href"));
        // An attribute found on no element gives the empty string, not null.
        assertEquals("", ElementsAttr.attr(SelectUtils.select(first, "a"), "data-src"));
        // selectFirst takes the selector first and the root second; the title keeps its
        // surrounding spaces, so attr does not trim.
        assertEquals(" One ", AttrUtils.attr(QueryUtils.selectFirst("a", first), "title"));
        assertEquals("", AttrUtils.attr(first, "title"));
    }

    @Test
    public void findsNothingWhereNothingMatches() {
        // No match gives null here, while attr gives the empty string.
        assertNull(QueryUtils.selectFirst("img", page));
        String script = AttrUtils.html(SelectUtils.select(page, "script"));
        // extract returns the first capture group as written, with the percent-encoding left as it
        // is.
        assertEquals("http%3A%2F%2Fa", ConsoleUtils.extract(script, "url = \"(.*?)\""));
        // A pattern that does not match gives the empty string rather than null.
        assertEquals("", ConsoleUtils.extract(script, "src = \"(.*?)\""));
    }
}
