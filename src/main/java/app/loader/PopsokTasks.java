package app.loader;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PopsokTasks {



    public static final class PopsokCallable implements Callable {
        public final String mUrl;

        public PopsokCallable(String url) {
            mUrl = url;

        }

        // Loads the page and returns the href of the first matching element.
        @Override
        public Object call() throws IOException, InterruptedException {
            // Every call sleeps one second before loading; interrupting the thread during that
            // pause ends the call with InterruptedException.
            Thread.sleep(1000);
            xb.h_2 doc = ub.d_2.a(mUrl).a();
            zb.c_2 divs = doc.G("input popsok");
            String pop = divs.get(0).c("href");
            System.out.println( pop);
            return pop;
        }

    }
}
