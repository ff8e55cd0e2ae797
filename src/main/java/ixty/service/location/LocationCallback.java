package ixty.service.location;

import ixty.internal.RestAPI;

public interface LocationCallback {
    void onLocation(RestAPI.Location location);
}
