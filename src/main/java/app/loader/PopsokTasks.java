/*
 * Holds a Callable that downloads a page with Jsoup after a one-second pause and returns the href
 * of one element; it belongs on an executor.
 */
package app.loader;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class PopsokTasks {



    public static final class PopsokCallable implements Callable<String> {
        public final String mUrl;

        public PopsokCallable(String url) {
            mUrl = url;

        }

        // Loads the page and returns the href of the first matching element.
        @Override
        public String call() throws IOException, InterruptedException {
            Thread.sleep(1000);
            Document doc = Jsoup.connect(mUrl).get();
            Elements divs = doc.getElementsByClass("input popsok");
            // With no matching element, get(0) throws IndexOutOfBoundsException out of call; a
            // missing href gives an empty string.
            String pop = divs.get(0).attr("href");
            System.out.println( pop);
            return pop;
        }

    }
}
