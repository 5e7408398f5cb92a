package bsc.api.transport.model;

import bsc.api.IApiObject;

/**
 * Ping package for client and server
 */
public class Ping implements IApiObject {


    private static final long serialVersionUID = 4343479683365608900L;

}
