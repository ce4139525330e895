<?xml version="1.0" encoding="UTF-8"?>
<!-- The error log message as a Salesforce create request of one Middleware_Error_Log__c record. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:client="http://www.company.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL"
                xmlns="urn:partner.soap.sforce.com"
                exclude-result-prefixes="client">
  <xsl:template match="/">
    <create>
      <xsl:for-each select="client:CommonSFDCErrorLog/client:CommonErrorHandlerInputDetails">
        <sObjects>
          <type>Middleware_Error_Log__c</type>
          <InterfaceNumber__c><xsl:value-of select="client:InterfaceNumber"/></InterfaceNumber__c>
          <InterfaceName__c><xsl:value-of select="client:InterfaceName"/></InterfaceName__c>
          <ProcessName__c><xsl:value-of select="client:ProcessName"/></ProcessName__c>
          <InstanceNumber__c><xsl:value-of select="client:InstanceNumber"/></InstanceNumber__c>
          <FaultCode__c><xsl:value-of select="client:Fault/client:FaultCode"/></FaultCode__c>
          <FaultMessage__c><xsl:value-of select="client:Fault/client:FaultMessage"/></FaultMessage__c>
          <FaultDescription__c><xsl:value-of select="client:Fault/client:FaultDescription"/></FaultDescription__c>
          <UniqueIdentifier__c><xsl:value-of select="client:UniqueIdentNum/client:UniqueIdentifier"/></UniqueIdentifier__c>
          <CorrectiveAction__c><xsl:value-of select="client:CorrectiveAction"/></CorrectiveAction__c>
        </sObjects>
      </xsl:for-each>
    </create>
  </xsl:template>
</xsl:stylesheet>
