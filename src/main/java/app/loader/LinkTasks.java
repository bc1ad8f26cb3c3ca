/*
 * Holds a Callable that downloads a page with Jsoup after a one-second pause; it belongs on an
 * executor, since both steps block the calling thread.
 */
package app.loader;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class LinkTasks {



    public static final class LinksCallable implements Callable<String> {
        public final String mUrl;

        public LinksCallable(String url) {
            mUrl = url;

        }

        // Loads the page and returns the texts of five element groups, joined by commas.
        @Override
        public String call() throws IOException, InterruptedException {
            Thread.sleep(1000);
            Document doc = Jsoup.connect(mUrl).get();
            Elements divs = doc.getElementsByClass("namunar");
            Elements divs1 = doc.getElementsByClass("sakarwat");
            Elements divs2 = doc.getElementsByClass("nanpatsin");
            Elements divs3 = doc.getElementsByClass("anyon");
            Elements divs4 = doc.getElementsByClass("eLink");
            String namunar = divs.text();
            String sakarwat = divs1.text();
            String nanpatsin = divs2.text();
            String anyon = divs3.text();
            String sites = divs4.text();
            // Each part joins the text of all matching elements with spaces and is empty when the
            // class is absent; commas inside the texts are not escaped, so splitting the result
            // may not give exactly five parts.
            return namunar + "," + sakarwat + "," + nanpatsin + "," + anyon + "," + sites;
        }

    }
}
