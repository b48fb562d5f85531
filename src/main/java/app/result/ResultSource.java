package app.result;

/** A source of results that hands each one to its listener. */
public class ResultSource {
    public ResultListener listener;
}
