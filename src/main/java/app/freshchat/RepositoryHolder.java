/*
 * Holds a ServiceImpl, exposed only through the ServiceApi type.
 */
package app.freshchat;

import service.ServiceApi;
import service.ServiceImpl;

public final class RepositoryHolder {
    public final ServiceApi service;

    public RepositoryHolder(ServiceImpl serviceImpl) {
        this.service = serviceImpl;
    }
}
