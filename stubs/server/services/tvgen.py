"""Stand-in for the TvGen portal list: the Xtream portals (name, host, login) that live TV's
"tvgen" category validates and searches, served from data/tvgen/portals.json."""
import os, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))

DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'tvgen')
HOSTS = ['tvgen.example']


def handle(request):
    if request.path != '/portals.json':
        return 404, 'text/plain', b'not found'
    with open(os.path.join(DATA, 'portals.json'), 'rb') as f:
        return 200, 'application/json', f.read()
