/*
 * Declares the qualified XML names, namespace URIs, prefixes and local-name strings for one
 * service's messages, headers, partner links and types, covering the partner SOAP API, a
 * notification service, a database adapter, an SFDC login process, WS-Addressing and XML Schema.
 * Each name appears both as a javax.xml.namespace.QName and, separately, as plain strings for its
 * namespace, prefix and local part. The plain strings hold the same text as the matching QName
 * parts, but no QName is built from them, so an edit to one must be copied to the other by hand.
 * No field reads another, so declaration order has no effect.
 */
package daldalor.commonsfdcerrorlogservice_bpel;

import javax.xml.namespace.QName;

/**
 * Holds only static final fields, all set once when the class initializes. QName.equals and
 * hashCode compare only the namespace URI and the local part, never the prefix. So the mixed
 * prefixes below change how a name is written in XML, not whether two QNames match in a lookup.
 */
public final class CommonSFDCErrorLogServiceConstants {
    public static final QName PACKAGE_VERSION_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","PackageVersionHeader","tns");
        public static final String EMPTY = "";
        public static final String MRU_HEADER = "MruHeader";
        public static final QName DEBUGGING_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","DebuggingHeader","tns");
        public static final String EMAIL_NOTIFICATION_REQUEST = "EmailNotificationRequest";
        public static final String CREATE_REQUEST = "createRequest";
        public static final QName SOAP_PL_QNAME = new QName("urn:partner.soap.sforce.com","Soap_PL","ns4");
        public static final String USER_TERRITORY_DELETE_HEADER = "UserTerritoryDeleteHeader";
        public static final String ALLOW_FIELD_TRUNCATION_HEADER = "AllowFieldTruncationHeader";
        public static final QName QUERY_OPTIONS_QNAME = new QName("urn:partner.soap.sforce.com","QueryOptions","tns");
        public static final QName EMAIL_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","EmailHeader","tns");
        /**
         * Holds the text of the prefix used by the service request names and by the SFDC login
         * request and response names.
         */
        public static final String CLIENT = "client";
        /**
         * Two different namespaces share the prefix "client" in this class: this service's
         * namespace here and in the request message and CommonSFDCErrorLog names, and the login
         * namespace in SFDC_LOGIN_REQ_QNAME and SFDC_LOGIN_RESP_QNAME. Because the prefix is
         * shared, the two groups should not be serialized in the same scope without rebinding it.
         */
        public static final QName COMMON_SFDC_ERROR_LOG_SERVICE_BPEL_QNAME = new QName("http://www.company.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL","CommonSFDCErrorLogService_BPEL","client");
        public static final String CALL_OPTIONS = "CallOptions";
        public static final String ALL_OR_NONE_HEADER = "AllOrNoneHeader";
        public static final String DISABLE_FEED_TRACKING_HEADER = "DisableFeedTrackingHeader";
        public static final QName SFDC_LOGIN_REQ_QNAME = new QName("http://www.company.example/CompanyApp/SFDCLogin/SFDCLogin_BPEL","SFDCLoginReq","client");
        public static final String ARRAY_OF_RESPONSE = "ArrayOfResponse";
        public static final QName FAULT_MESSAGE_QNAME = new QName("http://xmlns.oracle.com/ias/pcbpel/NotificationService","faultMessage","tns");
        public static final QName SESSION_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","SessionHeader","tns");
        public static final QName INSERT_LOGGING_DB_PTT_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/SOAUtilityServices/CommonSFDCErrorLogService/InsertLoggingDB","InsertLoggingDB_ptt","");
        public static final QName SFDC_LOGIN_BPEL_RESPONSE_MESSAGE_QNAME = new QName("http://www.company.example/CompanyApp/SFDCLogin/SFDCLogin_BPEL","SFDCLogin_BPELResponseMessage","ns5");
        public static final QName NOTIFICATION_SERVICE_LINK_QNAME = new QName("http://xmlns.oracle.com/ias/pcbpel/NotificationService","NotificationServiceLink","ns1");
        public static final String INSERT_LOGGING_DB_PLT = "InsertLoggingDB_plt";
        public static final String SFDC_LOGIN_BPEL_RESPONSE_MESSAGE = "SFDCLogin_BPELResponseMessage";
        public static final String SESSION_HEADER = "SessionHeader";
    public static final String SFDC_LOGIN_REQ = "SFDCLoginReq";
        public static final QName XSD_STRING_QNAME = new QName("http://www.w3.org/2001/XMLSchema","string","xsd");
        public static final QName DISABLE_FEED_TRACKING_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","DisableFeedTrackingHeader","tns");
        public static final QName ALL_OR_NONE_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","AllOrNoneHeader","tns");
        public static final String WS_ADDRESSING_NS = "http://schemas.xmlsoap.org/ws/2003/03/addressing";
        public static final QName CALL_OPTIONS_QNAME = new QName("urn:partner.soap.sforce.com","CallOptions","tns");
        public static final QName MIDDLEWARE_ERROR_LOG_COLLECTION_MSG_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/SOAUtilityServices/CommonSFDCErrorLogService/InsertLoggingDB","MiddlewareErrorLogCollection_msg","ns2");
        public static final String XSD = "xsd";
        public static final String EMAIL_PAYLOAD_TYPE = "EmailPayloadType";
        public static final String ARRAY_OF_RESPONSE_TYPE = "ArrayOfResponseType";
        public static final QName COMMON_SFDC_ERROR_LOG_SERVICE_BPEL_REQUEST_MESSAGE_QNAME = new QName("http://www.company.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL","CommonSFDCErrorLogService_BPELRequestMessage","client");
        public static final String QUERY_OPTIONS = "QueryOptions";
        public static final String NOTIFICATION_SERVICE = "NotificationService";
        public static final String EMAIL_HEADER = "EmailHeader";
        public static final String NOTIFICATION_SERVICE_ERROR_MESSAGE = "NotificationServiceErrorMessage";
        public static final QName USER_TERRITORY_DELETE_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","UserTerritoryDeleteHeader","tns");
        public static final QName ALLOW_FIELD_TRUNCATION_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","AllowFieldTruncationHeader","tns");
        public static final QName COMMON_SFDC_ERROR_LOG_QNAME = new QName("http://www.company.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL","CommonSFDCErrorLog","client");
        public static final String TOP_INSERT_LOGGING_DB_NS = "http://xmlns.oracle.com/pcbpel/adapter/db/top/InsertLoggingDB";
    public static final String BPELX_NS = "http://schemas.oracle.com/bpel/extension";
        public static final String SFDC_LOGIN_NS = "http://www.company.example/CompanyApp/SFDCLogin/SFDCLogin_BPEL";
        public static final String SOAP_PL = "Soap_PL";
        public static final QName CREATE_REQUEST_QNAME = new QName("urn:partner.soap.sforce.com","createRequest","ns4");
        public static final String DEBUGGING_HEADER = "DebuggingHeader";
        public static final QName MRU_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","MruHeader","tns");
        public static final String PACKAGE_VERSION_HEADER = "PackageVersionHeader";
        public static final String PARTNER_NS = "urn:partner.soap.sforce.com";
        public static final String CREATE = "create";
        public static final QName NOTIFICATION_SERVICE_QNAME = new QName("http://xmlns.oracle.com/ias/pcbpel/NotificationService","NotificationService","");
    public static final String COMMON_SFDC_ERROR_LOG_SERVICE_BPEL_NS = "http://www.company.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL";
        public static final QName ARRAY_OF_RESPONSE_TYPE_QNAME = new QName("http://xmlns.oracle.com/ias/pcbpel/NotificationService","ArrayOfResponseType","tns");
        public static final QName SFDC_LOGIN_BPEL_REQUEST_MESSAGE_QNAME = new QName("http://www.company.example/CompanyApp/SFDCLogin/SFDCLogin_BPEL","SFDCLogin_BPELRequestMessage","ns5");
        public static final String LOGIN_SCOPE_HEADER = "LoginScopeHeader";
        public static final QName NOTIFICATION_SERVICE_ERROR_MESSAGE_QNAME = new QName("http://xmlns.oracle.com/ias/pcbpel/NotificationService","NotificationServiceErrorMessage","ns1");
        /**
         * Each numbered prefix maps to a single URI in this class. ns1 is the notification
         * service, ns2 the database adapter, ns3 WS-Addressing, ns4 the partner API and ns5 SFDC
         * login.
         */
        public static final String NS1 = "ns1";
        public static final QName STREAMING_ENABLED_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","StreamingEnabledHeader","tns");
        public static final String NS2 = "ns2";
        public static final String NS3 = "ns3";
        public static final String NS4 = "ns4";
        public static final String NS5 = "ns5";
        public static final String ENDPOINT_REFERENCE = "EndpointReference";
        public static final String SFDC_LOGIN_RESP = "SFDCLoginResp";
        public static final QName EMAIL_PAYLOAD_TYPE_QNAME = new QName("http://xmlns.oracle.com/ias/pcbpel/NotificationService","EmailPayloadType","tns");
        public static final String SOA_INSERT_LOGGING_DB_NS = "http://xmlns.oracle.com/pcbpel/adapter/db/SOAUtilityServices/CommonSFDCErrorLogService/InsertLoggingDB";
        public static final String MIDDLEWARE_ERROR_LOG_COLLECTION = "MiddlewareErrorLogCollection";
        public static final QName SFDC_LOGIN_BPEL_QNAME = new QName("http://www.company.example/CompanyApp/SFDCLogin/SFDCLogin_BPEL","SFDCLogin_BPEL","ns5");
        public static final String COMMON_SFDC_ERROR_LOG_SERVICE_BPEL = "CommonSFDCErrorLogService_BPEL";
    /**
     * Unlike the numbered prefixes, tns is paired with two URIs in this class: the partner
     * namespace and the notification-service namespace.
     */
    public static final String TNS = "tns";
        public static final String LOCALE_OPTIONS = "LocaleOptions";
        public static final String HEADER = "Header";
        public static final QName SOAP_QNAME = new QName("urn:partner.soap.sforce.com","Soap","");
        public static final String TOP = "top";
        public static final QName INSERT_LOGGING_DB_PLT_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/SOAUtilityServices/CommonSFDCErrorLogService/InsertLoggingDB","InsertLoggingDB_plt","ns2");
        public static final String XML_SCHEMA_NS = "http://www.w3.org/2001/XMLSchema";
        public static final String CREATE_RESPONSE = "createResponse";
        public static final String DEBUGGING_INFO = "DebuggingInfo";
        public static final String INSERT_LOGGING_DB_PTT = "InsertLoggingDB_ptt";
        public static final String ASSIGNMENT_RULE_HEADER = "AssignmentRuleHeader";
        public static final QName EMAIL_QNAME = new QName("http://schemas.oracle.com/bpel/extension","email","bpelx");
        public static final QName ARRAY_OF_RESPONSE_QNAME = new QName("http://xmlns.oracle.com/ias/pcbpel/NotificationService","ArrayOfResponse","ns1");
        public static final String FAULT_MESSAGE = "faultMessage";
        public static final QName ASSIGNMENT_RULE_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","AssignmentRuleHeader","tns");
        public static final String EMAIL = "email";
        public static final QName DEBUGGING_INFO_QNAME = new QName("urn:partner.soap.sforce.com","DebuggingInfo","tns");
        public static final QName CREATE_RESPONSE_QNAME = new QName("urn:partner.soap.sforce.com","createResponse","ns4");
        public static final String BPELX = "bpelx";
        public static final String SOAP = "Soap";
        public static final QName ENDPOINT_REFERENCE_QNAME = new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing","EndpointReference","ns3");
        /**
         * Header sits in the partner namespace under ns4, while the individual partner headers
         * such as SessionHeader use tns.
         */
        public static final QName HEADER_QNAME = new QName("urn:partner.soap.sforce.com","Header","ns4");
        public static final String NOTIFICATION_SERVICE_LINK = "NotificationServiceLink";
        public static final String SFDC_LOGIN_BPEL = "SFDCLogin_BPEL";
        public static final QName LOCALE_OPTIONS_QNAME = new QName("urn:partner.soap.sforce.com","LocaleOptions","tns");
        public static final QName TOP_MIDDLEWARE_ERROR_LOG_COLLECTION_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/top/InsertLoggingDB","MiddlewareErrorLogCollection","top");
        public static final String COMMON_SFDC_ERROR_LOG_SERVICE_BPEL_REQUEST_MESSAGE = "CommonSFDCErrorLogService_BPELRequestMessage";
        public static final String IAS_NOTIFICATION_SERVICE_NS = "http://xmlns.oracle.com/ias/pcbpel/NotificationService";
        public static final String COMMON_SFDC_ERROR_LOG = "CommonSFDCErrorLog";
        public static final QName EMAIL_NOTIFICATION_REQUEST_QNAME = new QName("http://xmlns.oracle.com/ias/pcbpel/NotificationService","EmailNotificationRequest","ns1");
        public static final String SFDC_LOGIN_BPEL_REQUEST_MESSAGE = "SFDCLogin_BPELRequestMessage";
       public static final String MIDDLEWARE_ERROR_LOG_COLLECTION_MSG = "MiddlewareErrorLogCollection_msg";
       public static final String STRING = "string";
        public static final String STREAMING_ENABLED_HEADER = "StreamingEnabledHeader";
        public static final QName SFDC_LOGIN_RESP_QNAME = new QName("http://www.company.example/CompanyApp/SFDCLogin/SFDCLogin_BPEL","SFDCLoginResp","client");
        public static final QName LOGIN_SCOPE_HEADER_QNAME = new QName("urn:partner.soap.sforce.com","LoginScopeHeader","tns");
        /**
         * Uses tns, so it is written with the header prefix rather than the ns4 prefix of the
         * create request and response names.
         */
        public static final QName CREATE_QNAME = new QName("urn:partner.soap.sforce.com","create","tns");
}
