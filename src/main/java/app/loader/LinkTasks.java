package app.loader;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class LinkTasks {



    /**
     * Because the five texts are joined with commas, a text that contains a comma cannot be split
     * back apart unambiguously.
     */
    public static final class LinksCallable implements Callable {
        public final String mUrl;

        public LinksCallable(String url) {
            mUrl = url;

        }

        // Loads the page and returns the texts of five element groups, joined by commas.
        @Override
        public Object call() throws IOException, InterruptedException {
            // The one-second pause runs before each load, and an interruption ends the call with
            // InterruptedException.
            Thread.sleep(1000);
            xb.h_2 doc = ub.d_2.a(mUrl).a();
            zb.c_2 divs = doc.G("namunar");
            zb.c_2 divs1 = doc.G("sakarwat");
            zb.c_2 divs2 = doc.G("nanpatsin");
            zb.c_2 divs3 = doc.G("anyon");
            zb.c_2 divs4 = doc.G("eLink");
            String namunar = divs.f();
            String sakarwat = divs1.f();
            String nanpatsin = divs2.f();
            String anyon = divs3.f();
            String sites = divs4.f();
            return namunar + "," + sakarwat + "," + nanpatsin + "," + anyon + "," + sites;
        }

    }
}
