// Stand-in for Amazon's In-App Purchasing SDK (v1): a subscription's period (see PurchasingManager).
package com.amazon.inapp.purchasing;

import java.util.Date;

public class SubscriptionPeriod {
    private final Date startDate, endDate;

    public SubscriptionPeriod(Date startDate, Date endDate) {
        this.startDate = startDate; this.endDate = endDate;
    }

    public Date getStartDate() { return startDate; }
    public Date getEndDate() { return endDate; }
}
