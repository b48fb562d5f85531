package service;

/** The chat service that RepositoryHolder hands on. */
public interface ServiceApi {
}
