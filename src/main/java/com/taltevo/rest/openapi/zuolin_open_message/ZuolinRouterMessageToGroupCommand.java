package com.taltevo.rest.openapi.zuolin_open_message;

/**
 * Has no fields, so it carries no request data as it stands.
 */
public class ZuolinRouterMessageToGroupCommand {
}
