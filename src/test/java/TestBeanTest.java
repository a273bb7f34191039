/*
 * Loads a JSF page in HtmlUnit with JavaScript off and checks that the text "Map" vanishes after
 * Hide, returns after Show, vanishes after Refresh, and shows again on a fresh load after three
 * seconds.
 */
import static org.junit.Assert.*;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSubmitInput;
import org.junit.Test;

public class TestBeanTest {

    private static final String URL = "http://localhost:8080/index.jsf";
    private HtmlPage page;

    /**
     * Stores the shown page, so the next click acts on it.
     */
    private boolean showsMap(HtmlPage shown) {
        page = shown;
        return page.asNormalizedText().contains("Map");
    }

    private boolean click(String button) throws Exception {
        HtmlSubmitInput input = page.getFirstByXPath("//input[@value='" + button + "']");
        return showsMap(input.click());
    }

    @Test
    public void hideShowAndRefreshTheMap() throws Exception {
        try (WebClient client = new WebClient()) {
            client.getOptions().setJavaScriptEnabled(false);
            assertTrue(showsMap(client.getPage(URL)));
            assertFalse(click("Hide"));
            assertTrue(click("Show"));
            assertFalse(click("Refresh"));
            // Waits before the reload that expects the map back.
            Thread.sleep(3000);
            assertTrue(showsMap(client.getPage(URL)));
        }
    }
}
