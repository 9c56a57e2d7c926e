       IDENTIFICATION DIVISION.
      * Sample program for the workbench example
       PROGRAM-ID. PAYROLL.
       ENVIRONMENT DIVISION.
       INPUT-OUTPUT SECTION.
       FILE-CONTROL.
           SELECT PAYFILE ASSIGN TO PAYFILE.
       DATA DIVISION.
       WORKING-STORAGE SECTION.
       01 EMPLOYEE.
           05 EMP-NAME     PIC X(30).
           05 EMP-SALARY   PIC 9(7)V99.
       01 PAY.
           05 GROSS-PAY    PIC 9(7)V99.
           05 NET-PAY      PIC 9(7)V99.
       01 TAX-AMOUNT       PIC 9(7)V99.





















       PROCEDURE DIVISION.
       MAIN-PARA.
           COMPUTE GROSS-PAY = EMP-SALARY / 12

           CALL 'TAXCALC' USING GROSS-PAY TAX-AMOUNT

           COMPUTE NET-PAY = GROSS-PAY - TAX-AMOUNT

           WRITE PAY-RECORD FROM NET-PAY

           STOP RUN.

       RERUN-PARA.

           DISPLAY 'PAYROLL RERUN'
           STOP RUN.
