package mappers;

import com.brasario.models.common.user.api.Customer;

/** Maps the API's customer to the customer behind a bid (app.auction.customer.Customer). */
public final class CustomerMapper {
    private CustomerMapper() {
    }

    public static app.auction.customer.Customer toCustomerInfo(Customer customer) {
        return new app.auction.customer.Customer(customer.getCustomerId(), customer.getFirstName(), customer.getLastName());
    }
}
