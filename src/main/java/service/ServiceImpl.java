package service;

/** Default ServiceApi, injected where a ServiceApi is asked for. */
public class ServiceImpl implements ServiceApi {
}
