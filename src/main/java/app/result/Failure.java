package app.result;

import app.download.DownloadResult;

/** The result of a download or payment-link request that failed; there is one. */
public final class Failure extends DownloadResult {
    public static final Failure INSTANCE = new Failure();

    private Failure() {
    }

    @Override
    public String toString() {
        return "Failure";
    }
}
