package app.socket;

/** The repository over the graph's DataSource. */
public final class DataSourceRepository {
    public final DataSource dataSource;

    public DataSourceRepository(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
