#!/bin/sh -e
# Links res/ under the ids of R.java, adds androidx.test, runs the tests.
mvn -q dependency:copy-dependencies
cd target
aapt2 compile --dir ../src/main/res -o res.zip
awk '/class/{t=$5} /int/{print "com.lorlavia.production13512:" t "/" $4, "=", $6}' \
    ../src/main/java/com/lorlavia/production13512/R.java | tr -d ';' > ids.txt
aapt2 link -o resources.ap_ -I dependency/android-all-*.jar \
    --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt res.zip
unzip -oq dependency/monitor-*.aar classes.jar
unzip -oq classes.jar -d test-classes
cd ..
mvn test
