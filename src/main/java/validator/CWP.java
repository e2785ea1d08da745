package validator;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CWP implements Runnable {

//Global variables
    String appDir, junitDir, submitDir, testDir, resultDir;
    /**
     * This and the next jar name are relative until the constructor joins them to junitDir, so both
     * jars must sit directly in junitDir.
     */
    String junitjar = "junit-4.3.jar";
    String hamjar = "hamcrest-core-1.3.jar";
    
    /**
     * Maps topic name to problem name (such as "p3") to the class names. initHash builds it once
     * in the constructor; afterwards both the polling thread and execute only read it.
     */
    HashMap<String, HashMap<String,JavaCode>> testData;

    public CWP(String app, String junit) {
        this.appDir = app;
        this.junitDir = junit;
        // Runs before the folder joins below; from here on the jar fields hold full paths that go
        // onto the java and javac class paths.
        this.junitjar = Utils.joinDirFile(this.junitDir, this.junitjar);
        this.hamjar = Utils.joinDirFile(this.junitDir, this.hamjar);
        submitDir = Utils.joinDirFile(this.appDir, "submits");
        testDir = Utils.joinDirFile(this.appDir, "test");
        resultDir = Utils.joinDirFile(this.appDir, "results");
        initHash();
    }

//Runnable methods    
    @Override
    public void run() {
        Utils.log("CWP Validator Thread started (Update 2020/11/25 10.40 JST). Running in " + Utils.osName);
        do {
            try {
                // The two-second pause follows a pass only when validateCWP returns normally; any
                // other exception is logged and the loop goes straight on.
                validateCWP();
                Thread.sleep(Utils.MS_PER_SEC * 2);
            } catch (InterruptedException ie) {
                // Only the sleep can throw this. An interrupt from JplasValidator.stop that
                // arrives during a pass leaves the interrupt flag set, so the next sleep throws at
                // once and the loop still ends.
                break;
            } catch (Exception e) {
                Utils.log(e.toString());
            }
        } while (true);
        Utils.log("CWP Thread Exiting");
    }

    private void validateCWP() {
        String[] subs = Utils.getListFiles(".subs", submitDir);
        if (subs.length > 0) {
            for (String subfile : subs) {
                String fs = subfile.substring(0, subfile.length() - 5);
                String[] data = fs.split("@");
                String topic = (data.length > 1) ? data[1] : "";
                String problem = (data.length > 2) ? data[2] : "";
                File orifile = new File(Utils.joinDirFile(submitDir, subfile));
                
                //data.length > 2 means the file names both a topic and a problem
                if (data.length > 2 && testData.containsKey(topic) && testData.get(topic).containsKey(problem)) {
                    String mc = testData.get(topic).get(problem).main;
                    // The submission lands in test/<topic>/<problem>/<main>.java; the problem
                    // folder is the package in which Utils.test later runs <problem>.<test>.
                    String pFolder = Utils.joinDirFile(Utils.joinDirFile(testDir, topic), problem);
                    File mainfile = new  File(Utils.joinDirFile(pFolder, mc + ".java"));
                    if (mainfile.exists())
                        Utils.deleteFile(mainfile);

                    //copy the file and test it
                    if (Utils.copyFile(orifile, mainfile)) {
                        String tc = this.testData.get(topic).get(problem).test;
                        String comp = Utils.compile(topic, problem, tc, junitjar, testDir);
                        
                        //define result file
                        String rf = Utils.joinDirFile(resultDir, fs + ".result");

                        if (comp.length() <= 2) {
                            String result = Utils.test(topic, problem, tc, junitjar, hamjar, testDir);

                            Utils.writeToFile(result,  rf);
                        } else {                            
                            Utils.writeToFile("COMPILING ERROR!! " + comp,  rf);
                        }
                        // The .subs file is removed only after its result write has been
                        // attempted, so a submission is not graded twice.
                        Utils.deleteFile(orifile);
                    }                                       
                } else {
                    // A name with fewer than two "@" separators, or naming a topic or problem that is
                    // not in testData, cannot be mapped to a problem, so the file is dropped without
                    // a result.
                    Utils.deleteFile(orifile);
                }
            }
        }
    }

    //Names of the main class and its test class for one problem
    public class JavaCode {
        /**
         * Test class compiled and run with JUnit, addressed as <problem>.<test> inside the topic
         * folder.
         */
        String test;
        /**
         * Class whose source file each submission overwrites.
         */
        String main;
        
        /**
         * Takes the main class name first, then the test class name.
         */
        public JavaCode(String xmain, String xtest) {
            main = xmain;
            test = xtest;
        }
    }
    
    //Initialize the hash table
    private void initHash(){
        // The keys added here are the only topic and problem names validateCWP accepts. A new
        // problem needs an entry here plus its test source under test/<topic>/<problem>.
        testData = new HashMap<>();
        
        //Java_CWP_basic
        HashMap<String,JavaCode> testFileBasic = new HashMap<>();
        testFileBasic.put("p1", new JavaCode("HelloWorld", "HelloWorldTest"));
        testFileBasic.put("p2", new JavaCode("MessageDisplay", "MessageDisplayTest"));
        testFileBasic.put("p3", new JavaCode("CodeCorrection1", "CodeCorrection1Test"));
        testFileBasic.put("p4", new JavaCode("CodeCorrection2", "CodeCorrection2Test"));
        testFileBasic.put("p5", new JavaCode("IfAndSwitch", "IfAndSwitchTest"));
        testFileBasic.put("p6", new JavaCode("EscapeUsage", "EscapeUsageTest"));
        testFileBasic.put("p7", new JavaCode("ReturnAndBreak", "ReturnAndBreakTest"));
        testFileBasic.put("p8", new JavaCode("OctalNumber", "OctalNumberTest"));
        testFileBasic.put("p9", new JavaCode("Hexadecimal", "HexadecimalTest"));
        testFileBasic.put("p10", new JavaCode("MaxItem", "MaxItemTest"));
        testFileBasic.put("p11", new JavaCode("MinItem", "MinItemTest"));
        testData.put("Java_CWP_basic", testFileBasic);
        
        HashMap<String,JavaCode> testFileAlgorithm = new HashMap<>();
        testFileAlgorithm.put("p1", new JavaCode("BinarySearch", "BinarySearchTest"));
        testFileAlgorithm.put("p2", new JavaCode("BinSort", "BinSortTest"));
        testFileAlgorithm.put("p3", new JavaCode("BubbleSort", "BubbleSortTest"));
        testFileAlgorithm.put("p4", new JavaCode("BubbleSort1", "BubbleSort1Test"));
        testFileAlgorithm.put("p5", new JavaCode("Divide", "DivideTest"));
        testFileAlgorithm.put("p6", new JavaCode("GCD", "GCDTest"));
        testFileAlgorithm.put("p7", new JavaCode("LCM", "LCMTest"));
        testFileAlgorithm.put("p8", new JavaCode("HeapSort", "HeapSortTest"));
        testFileAlgorithm.put("p9", new JavaCode("InsertionSort", "InsertionSortTest"));
        testFileAlgorithm.put("p10", new JavaCode("ShellSort", "ShellSortTest"));
        testFileAlgorithm.put("p11", new JavaCode("QuickSort1", "QuickSort1Test"));
        testFileAlgorithm.put("p12", new JavaCode("QuickSort2", "QuickSort2Test"));
        testFileAlgorithm.put("p13", new JavaCode("QuickSort3", "QuickSort3Test"));
        testData.put("Java_CWP_algorithm", testFileAlgorithm);
        
        HashMap<String,JavaCode> testFileDS = new HashMap<>();
        testFileDS.put("p1", new JavaCode("ArrayListImp", "ArrayListImpTest"));
        testFileDS.put("p2", new JavaCode("LinkedListDemo", "LinkedListDemoTest"));
        testFileDS.put("p3", new JavaCode("HashMapDemo", "HashMapDemoTest"));
        testFileDS.put("p4", new JavaCode("TreeSetDemo", "TreeSetDemoTest"));
        testFileDS.put("p5", new JavaCode("Que", "QueTest"));
        testFileDS.put("p6", new JavaCode("Stack", "StackTest"));
        testData.put("Java_CWP_dataStructure", testFileDS);
        
        HashMap<String,JavaCode> testFileOOP = new HashMap<>();
        testFileOOP.put("p1", new JavaCode("Animal", "AnimalTest"));
        testFileOOP.put("p2", new JavaCode("Animal1", "Animal1Test"));
        testFileOOP.put("p3", new JavaCode("AnimalInterfaceUsage", "AnimalInterfaceUsageTest"));
        testFileOOP.put("p4", new JavaCode("Author", "AuthorTest"));
        testFileOOP.put("p5", new JavaCode("Book", "BookTest"));
        testFileOOP.put("p6", new JavaCode("Book1", "Book1Test"));
        testFileOOP.put("p7", new JavaCode("BookData", "BookDataTest"));
        testFileOOP.put("p8", new JavaCode("Car", "CarTest"));
        testFileOOP.put("p9", new JavaCode("Circle", "CircleTest"));
        testFileOOP.put("p10", new JavaCode("GamePlayer", "GamePlayerTest"));
        testFileOOP.put("p11", new JavaCode("MethodOverloading", "MethodOverloadingTest"));
        testFileOOP.put("p12", new JavaCode("PhysicsTeacher", "PhysicsTeacherTest"));
        testFileOOP.put("p13", new JavaCode("Student", "StudentTest"));
        testData.put("Java_CWP_OOP", testFileOOP);
        
    }
    
    //Compile and run every test in testData and collect the results
    public JSONObject execute(String name) {
        // Result shape is {name, time, data: [{topic, test: [{testcode, result}]}]}; time comes
        // from Utils.now and keeps its trailing space.
        JSONObject jmain = new JSONObject();
        jmain.put("name",name);
        jmain.put("time",Utils.now());
        
        JSONArray jtopics = new JSONArray();
        // HashMap iteration order is unspecified, so topics and tests appear in the JSON in no
        // fixed order.
        for (Map.Entry<String, HashMap<String,JavaCode>> topicEntry : testData.entrySet()) {
            String topic = topicEntry.getKey();   
            
            HashMap<String,JavaCode> testFile = topicEntry.getValue();
            Utils.log("Topic: " + topic);
            
            JSONObject jtopictest = new JSONObject();
            jtopictest.put("topic",topic);
            JSONArray jtests = new JSONArray();
            //Iterate through each topic test
            for (Map.Entry<String,JavaCode> testEntry : testFile.entrySet()) {
                String packname = testEntry.getKey();
                String testcode = testEntry.getValue().test;
                JSONObject jresult = new JSONObject();
                jresult.put("testcode",testcode);
                // Compiles and runs the test against whatever main source currently sits in that
                // problem folder; execute copies nothing there itself.
                String comp = Utils.compile(topic, packname, testcode, junitjar,testDir);
                if (comp.length() <=2 ) {
                    String result = Utils.test(topic, packname, testcode, junitjar,hamjar,testDir);
                    jresult.put("result",result);
                } else {
                    jresult.put("result","COMPILING ERROR!! " + comp);
                }
                jtests.put(jresult);                
            }            
            jtopictest.put("test",jtests);
            jtopics.put(jtopictest);
        }  
        jmain.put("data",jtopics);
        
        return jmain;
    }
}
