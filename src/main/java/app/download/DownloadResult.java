package app.download;

/** Outcome of a file download; DownloadSuccess carries the file's Uri. */
public abstract class DownloadResult {
}
