/*
 * Builds the starting state of one BPEL process scope by declaring named partner links and
 * variables on the IScope it is given. initPartnerLinks registers six partner links: one on which
 * the process plays its own role, and five on which it plays a partner role. initVariables
 * registers ten variables of three kinds: message, plain-type and element. It fills each with a
 * default XML value obtained from the BaseCubeProcess, so every variable holds a node from the
 * start. The correlation-set and property-alias methods add nothing, and no method here reads the
 * ICubeContext argument.
 */
package daldalor.commonsfdcerrorlogservice_bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.types.bpel.CXElementVariable;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;

import java.util.ArrayList;
import java.util.Set;

/**
 * Declares the partner links and variables of the process scope.
 */
final class L0 {

  /**
   * Each link follows the same steps: create it, declare it in the scope under a name, give it
   * that same name, then set its partner link type and role. Keep the declared name and the
   * setName value identical when editing, since both name the one link.
   */
  static void initPartnerLinks(IScope scope, ICubeContext context) throws CubeException {
    CXPartnerLink clientLink;
    CXPartnerLink notificationLink1;
    CXPartnerLink notificationLink2;
    CXPartnerLink loggingDbLink;
    CXPartnerLink sfdcServiceLink;
    CXPartnerLink sfdcLoginLink;
    // The client link is the only one configured through getMyRole, the role this process itself
    // provides, where every other link sets getPartnerRole for a service the process calls.
    clientLink = new CXPartnerLink();
    scope.declareAndSet("commonsfdcerrorlogservice_bpel_client", clientLink);
    clientLink.setName("commonsfdcerrorlogservice_bpel_client");
    clientLink.setPartnerLinkType(CommonSFDCErrorLogServiceConstants.COMMON_SFDC_ERROR_LOG_SERVICE_BPEL_QNAME);
    {
      clientLink.getMyRole().setName("CommonSFDCErrorLogService_BPELProvider");
      clientLink.getMyRole().setPortType(CommonSFDCErrorLogServiceConstants.COMMON_SFDC_ERROR_LOG_SERVICE_BPEL_QNAME);
    }
    // Both notification links use the same partner link type, role name and port type. They differ
    // only in their scope names, so each can be bound and invoked as a separate link.
    notificationLink1 = new CXPartnerLink();
    scope.declareAndSet("NotificationService1", notificationLink1);
    notificationLink1.setName("NotificationService1");
    notificationLink1.setPartnerLinkType(CommonSFDCErrorLogServiceConstants.NOTIFICATION_SERVICE_LINK_QNAME);
    {
      notificationLink1.getPartnerRole().setName("NotificationServiceProvider");
      notificationLink1.getPartnerRole().setPortType(CommonSFDCErrorLogServiceConstants.NOTIFICATION_SERVICE_QNAME);
    }
    notificationLink2 = new CXPartnerLink();
    scope.declareAndSet("NotificationService2", notificationLink2);
    notificationLink2.setName("NotificationService2");
    notificationLink2.setPartnerLinkType(CommonSFDCErrorLogServiceConstants.NOTIFICATION_SERVICE_LINK_QNAME);
    {
      notificationLink2.getPartnerRole().setName("NotificationServiceProvider");
      notificationLink2.getPartnerRole().setPortType(CommonSFDCErrorLogServiceConstants.NOTIFICATION_SERVICE_QNAME);
    }
    // The database link and the two links after it take their link type and port type from
    // different constants, unlike the client and login links, which reuse one constant for both.
    loggingDbLink = new CXPartnerLink();
    scope.declareAndSet("InsertLoggingDB", loggingDbLink);
    loggingDbLink.setName("InsertLoggingDB");
    loggingDbLink.setPartnerLinkType(CommonSFDCErrorLogServiceConstants.INSERT_LOGGING_DB_PLT_QNAME);
    {
      loggingDbLink.getPartnerRole().setName("InsertLoggingDB_role");
      loggingDbLink.getPartnerRole().setPortType(CommonSFDCErrorLogServiceConstants.INSERT_LOGGING_DB_PTT_QNAME);
    }
    sfdcServiceLink = new CXPartnerLink();
    scope.declareAndSet("SFDCService", sfdcServiceLink);
    sfdcServiceLink.setName("SFDCService");
    sfdcServiceLink.setPartnerLinkType(CommonSFDCErrorLogServiceConstants.SOAP_PL_QNAME);
    {
      sfdcServiceLink.getPartnerRole().setName("Soap_Role");
      sfdcServiceLink.getPartnerRole().setPortType(CommonSFDCErrorLogServiceConstants.SOAP_QNAME);
    }
    // Its role name and port type repeat the pattern of the client link, but here they are set on
    // the partner role because the process calls this service.
    sfdcLoginLink = new CXPartnerLink();
    scope.declareAndSet("SFDCLogin", sfdcLoginLink);
    sfdcLoginLink.setName("SFDCLogin");
    sfdcLoginLink.setPartnerLinkType(CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_BPEL_QNAME);
    {
      sfdcLoginLink.getPartnerRole().setName("SFDCLogin_BPELProvider");
      sfdcLoginLink.getPartnerRole().setPortType(CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_BPEL_QNAME);
    }
  }

  /**
   * Three variable kinds appear: CXMessageVariable (a message type plus a list of named parts),
   * CXTypeVariable (an XSD type) and CXElementVariable (one schema element). Each variable is
   * declared in the scope, named, typed, then given a default DOM value from
   * process.getCachedDOMElement, so the process argument must not be null.
   */
  static void initVariables(IScope scope, ICubeContext context, BaseCubeProcess process)
                               throws CubeException {
    CXMessageVariable inputVariable;
    CXTypeVariable emailNotificationIds;
    CXTypeVariable emailBody;
    CXMessageVariable insertLoggingInput;
    CXElementVariable partnerReference;
    CXMessageVariable sfdcLoginInput;
    CXMessageVariable sfdcLoginOutput;
    CXMessageVariable header;
    CXMessageVariable sfdcCreateInput;
    CXMessageVariable sfdcCreateOutput;
    CXPart inputPart;
    CXPart loggingPart;
    CXPart loginInputPart;
    CXPart loginOutputPart;
    CXPart loginScopePart;
    CXPart sessionPart;
    CXPart callOptionsPart;
    CXPart queryOptionsPart;
    CXPart assignmentRulePart;
    CXPart fieldTruncationPart;
    CXPart allOrNonePart;
    CXPart feedTrackingPart;
    CXPart streamingPart;
    CXPart mruPart;
    // For each message variable, the part list is set and the part added before a value is put
    // under that part's name. The names passed to setName and put must match for the value to land
    // in the declared part.
    inputVariable = new CXMessageVariable();
    scope.declareAndSet("inputVariable", inputVariable);
    inputVariable.setName("inputVariable");
    {
      inputVariable.setMessageType(CommonSFDCErrorLogServiceConstants.COMMON_SFDC_ERROR_LOG_SERVICE_BPEL_REQUEST_MESSAGE_QNAME);
      // Sized for the single payload part added just below.
      inputVariable.setParts(new ArrayList(1));
      {
        inputPart = new CXPart();
        inputPart.setName("payload");
        inputPart.setElement(CommonSFDCErrorLogServiceConstants.COMMON_SFDC_ERROR_LOG_QNAME);
        inputVariable.getParts().add(inputPart);
      }
      {
        // The default payload is an empty root element in the service's own namespace, carrying no
        // child data.
        Object partValue = process.getCachedDOMElement("<CommonSFDCErrorLog xmlns=\"http://www.company.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL\"/>\r\n");
        inputVariable.put("payload", partValue);
      }
    }
    // This and emailBody are xsd:string variables. Their default is an empty element with an empty
    // namespace declaration, so each holds a node rather than nothing.
    emailNotificationIds = new CXTypeVariable();
    scope.declareAndSet("emailNotificationIDs", emailNotificationIds);
    emailNotificationIds.setName("emailNotificationIDs");
    emailNotificationIds.setType(CommonSFDCErrorLogServiceConstants.XSD_STRING_QNAME);
    {
      emailNotificationIds.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));
    }
    emailBody = new CXTypeVariable();
    scope.declareAndSet("emailBody", emailBody);
    emailBody.setName("emailBody");
    emailBody.setType(CommonSFDCErrorLogServiceConstants.XSD_STRING_QNAME);
    {
      emailBody.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));
    }
    // Carries one part named MiddlewareErrorLogCollection, whose element comes from the top-level
    // error log collection constant.
    insertLoggingInput = new CXMessageVariable();
    scope.declareAndSet("InvInsertLoggingDB_IV", insertLoggingInput);
    insertLoggingInput.setName("InvInsertLoggingDB_IV");
    {
      insertLoggingInput.setMessageType(CommonSFDCErrorLogServiceConstants.MIDDLEWARE_ERROR_LOG_COLLECTION_MSG_QNAME);
      insertLoggingInput.setParts(new ArrayList(1));
      {
        loggingPart = new CXPart();
        loggingPart.setName("MiddlewareErrorLogCollection");
        loggingPart.setElement(CommonSFDCErrorLogServiceConstants.TOP_MIDDLEWARE_ERROR_LOG_COLLECTION_QNAME);
        insertLoggingInput.getParts().add(loggingPart);
      }
      {
        // The default is an empty collection element in the database adapter's namespace, so it
        // holds no rows until content is added.
        Object partValue = process.getCachedDOMElement("<MiddlewareErrorLogCollection xmlns=\"http://xmlns.oracle.com/pcbpel/adapter/db/top/InsertLoggingDB\"/>\r\n");
        insertLoggingInput.put("MiddlewareErrorLogCollection", partValue);
      }
    }
    // Unlike the message variables, this variable has no parts. setElement types it directly as
    // one schema element.
    partnerReference = new CXElementVariable();
    scope.declareAndSet("partnerReference", partnerReference);
    partnerReference.setName("partnerReference");
    partnerReference.setElement(CommonSFDCErrorLogServiceConstants.ENDPOINT_REFERENCE_QNAME);
    {
      // The default EndpointReference uses the 2003/03 WS-Addressing namespace and already
      // contains an empty Address child.
      partnerReference.setValue(process.getCachedDOMElement("<EndpointReference xmlns=\"http://schemas.xmlsoap.org/ws/2003/03/addressing\">\r\n   <Address/>\r\n</EndpointReference>\r\n"));
    }
    // This and the next variable are a pair for the login service, typed by its request and
    // response message constants. Each has a single part named payload.
    sfdcLoginInput = new CXMessageVariable();
    scope.declareAndSet("InvSFDCLogin_IV", sfdcLoginInput);
    sfdcLoginInput.setName("InvSFDCLogin_IV");
    {
      sfdcLoginInput.setMessageType(CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_BPEL_REQUEST_MESSAGE_QNAME);
      sfdcLoginInput.setParts(new ArrayList(1));
      {
        loginInputPart = new CXPart();
        loginInputPart.setName("payload");
        loginInputPart.setElement(CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_REQ_QNAME);
        sfdcLoginInput.getParts().add(loginInputPart);
      }
      {
        Object partValue = process.getCachedDOMElement("<SFDCLoginReq xmlns=\"http://www.company.example/CompanyApp/SFDCLogin/SFDCLogin_BPEL\"/>\r\n");
        sfdcLoginInput.put("payload", partValue);
      }
    }
    // The default response payload is an empty SFDCLoginResp element in the same namespace as the
    // request.
    sfdcLoginOutput = new CXMessageVariable();
    scope.declareAndSet("InvSFDCLogin_OV", sfdcLoginOutput);
    sfdcLoginOutput.setName("InvSFDCLogin_OV");
    {
      sfdcLoginOutput.setMessageType(CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_BPEL_RESPONSE_MESSAGE_QNAME);
      sfdcLoginOutput.setParts(new ArrayList(1));
      {
        loginOutputPart = new CXPart();
        loginOutputPart.setName("payload");
        loginOutputPart.setElement(CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_RESP_QNAME);
        sfdcLoginOutput.getParts().add(loginOutputPart);
      }
      {
        Object partValue = process.getCachedDOMElement("<SFDCLoginResp xmlns=\"http://www.company.example/CompanyApp/SFDCLogin/SFDCLogin_BPEL\"/>\r\n");
        sfdcLoginOutput.put("payload", partValue);
      }
    }
    // SOAP header message of the Salesforce partner API, one part per header element
    header = new CXMessageVariable();
    scope.declareAndSet("Header", header);
    header.setName("Header");
    {
      // Parts are added in one order here, and values are put in a different order further down.
      // Each put names its part, so a new header needs both a part block and a put with the same
      // name.
      header.setMessageType(CommonSFDCErrorLogServiceConstants.HEADER_QNAME);
      // Capacity 16 is only an initial size. The sixteen parts added below fit in it, and the list
      // would grow anyway if a part were added later.
      header.setParts(new ArrayList(16));
      {
        // Each header part pairs a part name with the element constant of the same header. The
        // first ten blocks assign to locals declared at the top of the method, while the last six
        // use locals scoped to their block.
        loginScopePart = new CXPart();
        loginScopePart.setName("LoginScopeHeader");
        loginScopePart.setElement(CommonSFDCErrorLogServiceConstants.LOGIN_SCOPE_HEADER_QNAME);
        header.getParts().add(loginScopePart);
      }
      {
        sessionPart = new CXPart();
        sessionPart.setName("SessionHeader");
        sessionPart.setElement(CommonSFDCErrorLogServiceConstants.SESSION_HEADER_QNAME);
        header.getParts().add(sessionPart);
      }
      {
        callOptionsPart = new CXPart();
        callOptionsPart.setName("CallOptions");
        callOptionsPart.setElement(CommonSFDCErrorLogServiceConstants.CALL_OPTIONS_QNAME);
        header.getParts().add(callOptionsPart);
      }
      {
        queryOptionsPart = new CXPart();
        queryOptionsPart.setName("QueryOptions");
        queryOptionsPart.setElement(CommonSFDCErrorLogServiceConstants.QUERY_OPTIONS_QNAME);
        header.getParts().add(queryOptionsPart);
      }
      {
        assignmentRulePart = new CXPart();
        assignmentRulePart.setName("AssignmentRuleHeader");
        assignmentRulePart.setElement(CommonSFDCErrorLogServiceConstants.ASSIGNMENT_RULE_HEADER_QNAME);
        header.getParts().add(assignmentRulePart);
      }
      {
        fieldTruncationPart = new CXPart();
        fieldTruncationPart.setName("AllowFieldTruncationHeader");
        fieldTruncationPart.setElement(CommonSFDCErrorLogServiceConstants.ALLOW_FIELD_TRUNCATION_HEADER_QNAME);
        header.getParts().add(fieldTruncationPart);
      }
      {
        allOrNonePart = new CXPart();
        allOrNonePart.setName("AllOrNoneHeader");
        allOrNonePart.setElement(CommonSFDCErrorLogServiceConstants.ALL_OR_NONE_HEADER_QNAME);
        header.getParts().add(allOrNonePart);
      }
      {
        feedTrackingPart = new CXPart();
        feedTrackingPart.setName("DisableFeedTrackingHeader");
        feedTrackingPart.setElement(CommonSFDCErrorLogServiceConstants.DISABLE_FEED_TRACKING_HEADER_QNAME);
        header.getParts().add(feedTrackingPart);
      }
      {
        streamingPart = new CXPart();
        streamingPart.setName("StreamingEnabledHeader");
        streamingPart.setElement(CommonSFDCErrorLogServiceConstants.STREAMING_ENABLED_HEADER_QNAME);
        header.getParts().add(streamingPart);
      }
      {
        mruPart = new CXPart();
        mruPart.setName("MruHeader");
        mruPart.setElement(CommonSFDCErrorLogServiceConstants.MRU_HEADER_QNAME);
        header.getParts().add(mruPart);
      }
      {
        // From here on, each part uses a block-local variable, which is why these names do not
        // appear among the declarations at the top of the method.
        CXPart emailPart = new CXPart();
        emailPart.setName("EmailHeader");
        emailPart.setElement(CommonSFDCErrorLogServiceConstants.EMAIL_HEADER_QNAME);
        header.getParts().add(emailPart);
      }
      {
        CXPart territoryDeletePart = new CXPart();
        territoryDeletePart.setName("UserTerritoryDeleteHeader");
        territoryDeletePart.setElement(CommonSFDCErrorLogServiceConstants.USER_TERRITORY_DELETE_HEADER_QNAME);
        header.getParts().add(territoryDeletePart);
      }
      {
        CXPart debuggingHeaderPart = new CXPart();
        debuggingHeaderPart.setName("DebuggingHeader");
        debuggingHeaderPart.setElement(CommonSFDCErrorLogServiceConstants.DEBUGGING_HEADER_QNAME);
        header.getParts().add(debuggingHeaderPart);
      }
      {
        CXPart packageVersionPart = new CXPart();
        packageVersionPart.setName("PackageVersionHeader");
        packageVersionPart.setElement(CommonSFDCErrorLogServiceConstants.PACKAGE_VERSION_HEADER_QNAME);
        header.getParts().add(packageVersionPart);
      }
      {
        CXPart debuggingInfoPart = new CXPart();
        debuggingInfoPart.setName("DebuggingInfo");
        debuggingInfoPart.setElement(CommonSFDCErrorLogServiceConstants.DEBUGGING_INFO_QNAME);
        header.getParts().add(debuggingInfoPart);
      }
      {
        CXPart localeOptionsPart = new CXPart();
        localeOptionsPart.setName("LocaleOptions");
        localeOptionsPart.setElement(CommonSFDCErrorLogServiceConstants.LOCALE_OPTIONS_QNAME);
        header.getParts().add(localeOptionsPart);
      }
      {
        // Every one of the sixteen parts declared above gets a default value here. All are
        // elements in the urn:partner.soap.sforce.com namespace, and one partValue variable is
        // reused for each put.
        Object partValue = process.getCachedDOMElement("<LocaleOptions xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("LocaleOptions", partValue);
        partValue = process.getCachedDOMElement("<EmailHeader xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("EmailHeader", partValue);
        // SessionHeader is the only header whose default has a child, an empty sessionId element.
        // The other fifteen defaults are empty elements.
        partValue = process.getCachedDOMElement("<SessionHeader xmlns=\"urn:partner.soap.sforce.com\">\r\n   <sessionId/>\r\n</SessionHeader>\r\n");
        header.put("SessionHeader", partValue);
        partValue = process.getCachedDOMElement("<DebuggingInfo xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("DebuggingInfo", partValue);
        partValue = process.getCachedDOMElement("<AssignmentRuleHeader xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("AssignmentRuleHeader", partValue);
        partValue = process.getCachedDOMElement("<AllowFieldTruncationHeader xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("AllowFieldTruncationHeader", partValue);
        partValue = process.getCachedDOMElement("<DisableFeedTrackingHeader xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("DisableFeedTrackingHeader", partValue);
        partValue = process.getCachedDOMElement("<CallOptions xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("CallOptions", partValue);
        partValue = process.getCachedDOMElement("<QueryOptions xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("QueryOptions", partValue);
        partValue = process.getCachedDOMElement("<LoginScopeHeader xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("LoginScopeHeader", partValue);
        partValue = process.getCachedDOMElement("<MruHeader xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("MruHeader", partValue);
        partValue = process.getCachedDOMElement("<UserTerritoryDeleteHeader xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("UserTerritoryDeleteHeader", partValue);
        partValue = process.getCachedDOMElement("<DebuggingHeader xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("DebuggingHeader", partValue);
        partValue = process.getCachedDOMElement("<PackageVersionHeader xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("PackageVersionHeader", partValue);
        partValue = process.getCachedDOMElement("<StreamingEnabledHeader xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("StreamingEnabledHeader", partValue);
        partValue = process.getCachedDOMElement("<AllOrNoneHeader xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        header.put("AllOrNoneHeader", partValue);
      }
    }
    // The create request has one part named parameters, typed by the create element. Its default
    // is an empty create element in the partner namespace.
    sfdcCreateInput = new CXMessageVariable();
    scope.declareAndSet("InvSFDCServiceCreate_IV", sfdcCreateInput);
    sfdcCreateInput.setName("InvSFDCServiceCreate_IV");
    {
      sfdcCreateInput.setMessageType(CommonSFDCErrorLogServiceConstants.CREATE_REQUEST_QNAME);
      sfdcCreateInput.setParts(new ArrayList(1));
      {
        CXPart createPart = new CXPart();
        createPart.setName("parameters");
        createPart.setElement(CommonSFDCErrorLogServiceConstants.CREATE_QNAME);
        sfdcCreateInput.getParts().add(createPart);
      }
      {
        Object partValue = process.getCachedDOMElement("<create xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        sfdcCreateInput.put("parameters", partValue);
      }
    }
    // Mirrors the create request: one parameters part with an empty createResponse element as its
    // default. Here the same constant types both the message and the part element.
    sfdcCreateOutput = new CXMessageVariable();
    scope.declareAndSet("InvSFDCServiceCreate_OV", sfdcCreateOutput);
    sfdcCreateOutput.setName("InvSFDCServiceCreate_OV");
    {
      sfdcCreateOutput.setMessageType(CommonSFDCErrorLogServiceConstants.CREATE_RESPONSE_QNAME);
      sfdcCreateOutput.setParts(new ArrayList(1));
      {
        CXPart createResponsePart = new CXPart();
        createResponsePart.setName("parameters");
        createResponsePart.setElement(CommonSFDCErrorLogServiceConstants.CREATE_RESPONSE_QNAME);
        sfdcCreateOutput.getParts().add(createResponsePart);
      }
      {
        Object partValue = process.getCachedDOMElement("<createResponse xmlns=\"urn:partner.soap.sforce.com\"/>\r\n");
        sfdcCreateOutput.put("parameters", partValue);
      }
    }
  }

  /**
   * The body is empty, so calling this adds no correlation sets to the scope and cannot throw.
   */
  static void initCorrelationSets(IScope scope, ICubeContext context) throws CubeException {
  }

  /**
   * The body is empty, so the propertyAliases set passed in is neither read nor changed.
   */
  static void initPropertyAliases(IScope scope, ICubeContext context, Set propertyAliases)
                                      throws CubeException {
  }
}
