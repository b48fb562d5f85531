package app.socket;

/** The source that the injection graph's view-model provider gives for a DataSourceRepository. */
public interface DataSource {
}
