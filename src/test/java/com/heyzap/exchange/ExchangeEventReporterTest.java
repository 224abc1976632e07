/*
 * Tests ExchangeEventReporter against a local HttpServer that parses each form-encoded POST into a
 * map, adds its path, and queues it. Before each test, a single-thread executor and an ExchangeAd
 * pointing at the server's /exchange URL are built. Tests complete the ad's futures or send on its
 * streams, then read what was posted. nextPost waits up to 5 s for a post, and assertNothingPosted
 * waits 300 ms, so "nothing posted" means nothing arrived within that wait.
 */
package com.heyzap.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.heyzap.common.concurrency.SettableFuture;
import com.heyzap.common.lifecycle.DisplayResult;
import com.heyzap.common.lifecycle.FetchResult;
import com.heyzap.internal.ContextReference;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reporter against a stand-in ad exchange on 127.0.0.1 that records each POST. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeEventReporterTest {
    /**
     * Filled on the server's thread and read on the test thread; the blocking queue hands posts
     * across.
     */
    final BlockingQueue<Map<String, String>> posts = new LinkedBlockingQueue<>();
    HttpServer exchange;
    ExecutorService executor;
    ExchangeEventReporter reporter;
    ExchangeAd ad;

    @Before
    public void startExchange() throws Exception {
        // Port 0 takes a free port, which is read back when the ad URL is built.
        exchange = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        exchange.createContext("/", request -> {
            Map<String, String> post = new HashMap<>();
            post.put("path", request.getRequestURI().getPath());
            // Example: "app_id=app-1&fail_reason=no+fill" gives app_id to "app-1" and fail_reason
            // to "no fill".
            for (String field : new String(request.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                post.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
            }
            byte[] body = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            request.sendResponseHeaders(200, body.length);
            request.getResponseBody().write(body);
            request.close();
            // Queued after the reply is written and the exchange is closed.
            posts.add(post);
        });
        exchange.start();
        executor = Executors.newSingleThreadExecutor();
        reporter = new ExchangeEventReporter(new ContextReference(RuntimeEnvironment.getApplication()), executor);
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("app_id", "app-1");
        String url = "http://127.0.0.1:" + exchange.getAddress().getPort() + "/exchange";
        // The auction extras, markup and 30 come back as post fields (30 as expiry_seconds), and
        // "ad-7" forms the paths such as /exchange/ad-7/failed.
        ad = new ExchangeAd(ExchangeRequestParams.from(requestParams), "auction-9", "<b>ad</b>", 30, url, "ad-7");
    }

    @After
    public void stopExchange() {
        // Stops the reporter's worker before the server goes away.
        executor.shutdownNow();
        exchange.stop(0);
    }

    Map<String, String> nextPost() throws InterruptedException {
        Map<String, String> post = posts.poll(5, TimeUnit.SECONDS);
        if (post == null) {
            fail("nothing was posted");
        }
        return post;
    }

    void assertNothingPosted() throws InterruptedException {
        assertNull(posts.poll(300, TimeUnit.MILLISECONDS));
    }

    Throwable failureOf(SettableFuture<ExchangeAd> future) throws InterruptedException {
        try {
            future.get(5, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            return e.getCause();
        } catch (java.util.concurrent.TimeoutException e) {
            fail("the future did not complete");
        }
        fail("the future succeeded");
        // Needed for compilation, since the compiler cannot see that fail always throws.
        return null;
    }

    @Test
    public void aSuccessfulFetchCompletesTheFutureWithTheAdAndPostsNothing() throws Exception {
        SettableFuture<ExchangeAd> fetched = SettableFuture.create();
        reporter.bindFetch(ad, fetched);
        // A FetchResult built with no failure counts as success.
        ad.fetchListener.set(new FetchResult());
        assertSame(ad, fetched.get(5, TimeUnit.SECONDS));
        assertNothingPosted();
    }

    @Test
    public void aFailedFetchFailsTheFutureAndPostsTheFailure() throws Exception {
        SettableFuture<ExchangeAd> fetched = SettableFuture.create();
        reporter.bindFetch(ad, fetched);
        ad.fetchListener.set(new FetchResult(new FetchResult.FetchFailure("no fill")));
        assertEquals("no fill", failureOf(fetched).getMessage());
        Map<String, String> post = nextPost();
        assertEquals("/exchange/ad-7/failed", post.get("path"));
        assertEquals("no fill", post.get("fail_reason"));
        assertEquals("<b>ad</b>", post.get("markup"));
        assertEquals("auction-9", post.get("auction_extras"));
        assertEquals("app-1", post.get("app_id"));
    }

    @Test
    public void anExceptionOrNoResultFailsTheFutureWithoutPosting() throws Exception {
        SettableFuture<ExchangeAd> fetched = SettableFuture.create();
        reporter.bindFetch(ad, fetched);
        ad.fetchListener.setException(new IllegalStateException("timed out"));
        assertEquals("timed out", failureOf(fetched).getMessage());

        ExchangeAd other = new ExchangeAd(new ExchangeRequestParams(), "a", "m", 5, ad.getUrl(), "ad-8");
        SettableFuture<ExchangeAd> otherFetched = SettableFuture.create();
        reporter.bindFetch(other, otherFetched);
        // A null result fails with "Unknown Error". The second ad has empty request params.
        other.fetchListener.set(null);
        assertEquals("Unknown Error", failureOf(otherFetched).getMessage());
        assertNothingPosted();
    }

    @Test
    public void anExpiredAdIsPostedWithItsExpiry() throws Exception {
        reporter.bindFetch(ad, SettableFuture.<ExchangeAd>create());
        ad.expiryListener.set(true);
        Map<String, String> post = nextPost();
        assertEquals("/exchange/ad-7/expired", post.get("path"));
        assertEquals("30", post.get("expiry_seconds"));
        assertEquals("auction-9", post.get("auction_extras"));
    }

    @Test
    public void displayPostsImpressionClickAndCompleteOnceEach() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("placement", "level-end");
        reporter.bindDisplay(ad, params);
        // Binding twice and sending each event twice must still give one impression, one click and
        // one complete post.
        reporter.bindDisplay(ad, params);

        ad.displayEventStream.sendEvent(new DisplayResult(true));
        ad.displayEventStream.sendEvent(new DisplayResult(true));
        Map<String, String> impression = nextPost();
        assertEquals("/exchange/ad-7/impression", impression.get("path"));
        assertEquals("level-end", impression.get("placement"));
        assertEquals("<b>ad</b>", impression.get("markup"));
        assertEquals("app-1", impression.get("app_id"));

        ad.clickEventStream.sendEvent(true);
        ad.clickEventStream.sendEvent(true);
        Map<String, String> click = nextPost();
        assertEquals("/exchange/ad-7/click", click.get("path"));
        assertEquals("level-end", click.get("placement"));

        ad.incentiveListener.set(true);
        assertEquals("/exchange/ad-7/complete", nextPost().get("path"));
        assertNothingPosted();
    }

    @Test
    public void aFailedDisplayOrUnrewardedViewPostsNothing() throws Exception {
        reporter.bindDisplay(ad, new HashMap<>());
        // A failed display, a false click and an unrewarded view all post nothing.
        ad.displayEventStream.sendEvent(new DisplayResult(false));
        ad.clickEventStream.sendEvent(false);
        ad.incentiveListener.set(false);
        assertNothingPosted();
    }
}
