package ixty.service;

import ixty.IxtyConfig;
import ixty.internal.RestAPI;

public class IxtyServiceFactory {

    public static IxtyService create(IxtyConfig config, RestAPI api) {
        return new BasicServiceImpl(config, api);
    }
}
