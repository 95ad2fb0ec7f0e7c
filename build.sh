#!/bin/sh
# Builds, links resources at the ids of R.java, runs the test.
set -e
mvn -q test-compile
awk '/class [a-z]+ /{t=$5} /int /{printf "com.sellerex.books3058:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books3058/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
(cd target/test-classes && unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | jar x)
mvn test
